// Draws the interference-case statistics charts on one canvas: the pages call these functions
// through javascript: URLs once loaded.
var COLORS = ['#0a6bfd', '#fb6a00', '#2ec7c9', '#d87a80', '#8d98b3', '#e5cf0d', '#97b552', '#95706d', '#dc69aa', '#07a2a4', '#9a7fd1', '#588dd5'];

function canvas() {
    var c = document.getElementById('chart');
    c.width = window.innerWidth;
    c.height = Math.max(window.innerHeight, 300);
    var g = c.getContext('2d');
    g.clearRect(0, 0, c.width, c.height);
    g.font = '12px sans-serif';
    return g;
}

function legendRows(g, names, top) {
    for (var i = 0; i < names.length; i++) {
        var y = top + i * 18;
        g.fillStyle = COLORS[i % COLORS.length];
        g.fillRect(10, y, 12, 12);
        g.fillStyle = '#333';
        g.fillText(String(names[i]), 28, y + 11);
    }
}

function pie(data, hole) {
    var g = canvas(), w = g.canvas.width, r = Math.min(w, 300) / 2 - 20, cx = w / 2, cy = r + 20;
    var total = 0, i;
    for (i = 0; i < data.length; i++) total += Number(data[i].value) || 0;
    var start = -Math.PI / 2, names = [];
    for (i = 0; i < data.length; i++) {
        var v = Number(data[i].value) || 0, end = start + (total ? v / total * 2 * Math.PI : 0);
        g.beginPath(); g.moveTo(cx, cy); g.arc(cx, cy, r, start, end); g.closePath();
        g.fillStyle = COLORS[i % COLORS.length]; g.fill();
        names.push(data[i].name + '  ' + v + (total ? ' (' + Math.round(v * 1000 / total) / 10 + '%)' : ''));
        start = end;
    }
    if (hole) {
        g.beginPath(); g.arc(cx, cy, r / 2, 0, 2 * Math.PI); g.fillStyle = '#fff'; g.fill();
    }
    if (!data.length) { g.fillStyle = '#999'; g.fillText('暂无数据', cx - 24, cy); }
    legendRows(g, names, 2 * r + 40);
}

function createPieChart(legend, data, legend2) { pie(data, false); }

function createPiecsChart(legend, data, legend2) { pie(data, true); }

function axes(g, max) {
    var h = g.canvas.height - 60, w = g.canvas.width - 50;
    g.strokeStyle = '#999'; g.beginPath(); g.moveTo(40, 10); g.lineTo(40, h); g.lineTo(40 + w, h); g.stroke();
    g.fillStyle = '#333'; g.fillText(String(max), 4, 16); g.fillText('0', 26, h);
    return {left: 40, bottom: h, width: w, height: h - 10};
}

function createlineChart(categories, values, legend) {
    var g = canvas(), max = 1, i;
    for (i = 0; i < values.length; i++) max = Math.max(max, Number(values[i]) || 0);
    var a = axes(g, max), step = a.width / Math.max(values.length, 1);
    g.strokeStyle = COLORS[0]; g.beginPath();
    for (i = 0; i < values.length; i++) {
        var x = a.left + step * (i + 0.5), y = a.bottom - (Number(values[i]) || 0) / max * a.height;
        if (i) g.lineTo(x, y); else g.moveTo(x, y);
        g.fillStyle = '#333'; g.fillText(String(values[i]), x - 6, y - 6);
        g.save(); g.translate(x, a.bottom + 12); g.rotate(Math.PI / 6); g.fillText(String(categories[i]), 0, 0); g.restore();
    }
    g.stroke();
}

function createBarLineChart(categories, series, legend) {
    var g = canvas(), max = 1, groups = 0, i, j;
    for (i = 0; i < series.length; i++) {
        groups = Math.max(groups, series[i].data.length);
        for (j = 0; j < series[i].data.length; j++) max = Math.max(max, Number(series[i].data[j]) || 0);
    }
    var a = axes(g, max), gw = a.width / Math.max(groups, 1), bw = gw * 0.8 / Math.max(series.length, 1), names = [];
    for (j = 0; j < groups; j++) {
        for (i = 0; i < series.length; i++) {
            var v = Number(series[i].data[j]) || 0, bh = v / max * a.height;
            g.fillStyle = COLORS[i % COLORS.length];
            g.fillRect(a.left + gw * j + gw * 0.1 + bw * i, a.bottom - bh, bw - 1, bh);
        }
        g.fillStyle = '#333'; g.fillText(String(legend[j] === undefined ? j + 1 : legend[j]), a.left + gw * j + gw * 0.3, a.bottom + 14);
    }
    for (i = 0; i < series.length; i++) names.push(series[i].name);
    legendRows(g, names, a.bottom + 24);
}
